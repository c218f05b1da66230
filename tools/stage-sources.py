#!/usr/bin/env python3
"""The staged compile: copies src/main/java to OUT, less the files listed in tools/not-compiled.txt
(paths relative to src/main/java; '#' starts a comment), so that kotlinc and javac compile only
the files that compile so far; the stand-ins' sources under stubs/ (*.java, *.kt) are copied too.
Usage: stage-sources.py BASEDIR OUT"""
import os, shutil, sys
base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src", "main", "java")
skip = set()
for line in open(os.path.join(base, "tools", "not-compiled.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        if not os.path.exists(os.path.join(src, line)):
            sys.exit(f"stage-sources: {line} in tools/not-compiled.txt does not exist")
        skip.add(line)
shutil.rmtree(out, ignore_errors=True)
n = 0
for dp, dn, fn in os.walk(src):
    for f in fn:
        rel = os.path.relpath(os.path.join(dp, f), src).replace(os.sep, "/")
        if rel in skip:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
        n += 1
stubs = os.path.join(base, "stubs")
for dp, dn, fn in os.walk(stubs):
    for f in fn:
        if f.endswith((".java", ".kt")):
            rel = os.path.relpath(os.path.join(dp, f), stubs)
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(dp, f), os.path.join(out, rel))
            n += 1
print(f"stage-sources: {n} files compiled, {len(skip)} listed in tools/not-compiled.txt")
