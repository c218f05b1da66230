/*
 * Defines fixed integer identifiers as named int constants and groups of larger identifiers as int
 * arrays, with no methods or logic. Every scalar constant lies between 0 and 0x40 and falls into
 * runs that climb by one and then restart, while every array entry carries either a 0x0101 or a
 * 0x7f03 prefix. Nothing here computes, checks or links these values, so readers take them exactly
 * as written. Many scalar values repeat under different names, and many array entries recur across
 * several arrays at different positions.
 */
package app.resources;

/**
 * Holds only static members. Each int field is set from a literal and is therefore a compile-time
 * constant that Java copies into every class that reads it, so changing one of these values takes
 * effect in a caller only after that caller is recompiled. The array fields are not compile-time
 * constants and are read from this class at run time.
 */
public final class ResourceIds {
  /**
   * The constants without a digit suffix from resA to resN climb by exactly one, from 0x03 at resA
   * to 0x10 at resN. There is no resO, and resP drops back to 0x03, so a value cannot be found by
   * counting letters past resN.
   */
  public static final int resA = 0x00000003;

  /**
   * The suffix-0 constants resA0 to resF0 run 0x23, 0x24, 0x25, then 0x27 at resD0, skipping 0x26,
   * then 0x28 and 0x29. They pick up where resz0 (0x22) ends, so the lowercase and uppercase
   * suffix-0 names form one sequence.
   */
  public static final int resA0 = 0x00000023;

  public static final int resA1 = 0x00000010;

  public static final int resA2 = 0x00000001;

  /**
   * resA3 and resB1 both hold 0x13. Because values repeat like this, a single switch that used
   * both names as case labels would fail to compile with a duplicate label, and no value can be
   * mapped back to one name.
   */
  public static final int resA3 = 0x00000013;

  public static final int resA4 = 0x0000000e;

  /**
   * The suffix-5 run continues from resz5 (0x2f): resA5 is 0x30 and each following letter adds one
   * up to resG5 at 0x36. resH5 then jumps to 0x39, leaving 0x37 and 0x38 unused, so later entries
   * cannot be derived by adding the letter offset to 0x30.
   */
  public static final int resA5 = 0x00000030;

  public static final int resB = 0x00000004;

  public static final int resB0 = 0x00000024;

  public static final int resB1 = 0x00000013;

  public static final int resB2 = 0x00000002;

  public static final int resB3 = 0x00000014;

  /**
   * resB has no suffix-4 constant, and resC has no suffix-2 constant. The letter and digit names
   * do not form a complete grid, so no letter is guaranteed to have all six suffixes.
   */
  public static final int resB5 = 0x00000031;

  public static final int resC = 0x00000005;

  public static final int resC0 = 0x00000025;

  public static final int resC1 = 0x00000014;

  public static final int resC3 = 0x00000015;

  public static final int resC4 = 0x00000000;

  public static final int resC5 = 0x00000032;

  public static final int resD = 0x00000006;

  public static final int resD0 = 0x00000027;

  public static final int resD2 = 0x00000000;

  public static final int resD5 = 0x00000033;

  public static final int resE = 0x00000007;

  public static final int resE0 = 0x00000028;

  public static final int resE1 = 0x00000000;

  public static final int resE2 = 0x00000001;

  public static final int resE3 = 0x00000000;

  public static final int resE4 = 0x00000000;

  public static final int resE5 = 0x00000034;

  public static final int resF = 0x00000008;

  public static final int resF0 = 0x00000029;

  public static final int resF1 = 0x00000001;

  public static final int resF2 = 0x00000002;

  public static final int resF3 = 0x00000001;

  public static final int resF4 = 0x00000001;

  public static final int resF5 = 0x00000035;

  public static final int resG = 0x00000009;

  public static final int resG1 = 0x00000002;

  public static final int resG3 = 0x00000002;

  public static final int resG4 = 0x00000002;

  public static final int resG5 = 0x00000036;

  public static final int resH = 0x0000000a;

  /**
   * After resF0 (0x29), resG has no suffix-0 constant, and the suffix-0 values restart here at
   * 0x00 and climb to resN0 at 0x06. They restart again at resP0, so equal suffix-0 values recur
   * under many letters.
   */
  public static final int resH0 = 0x00000000;

  public static final int resH2 = 0x00000000;

  public static final int resH3 = 0x00000003;

  public static final int resH4 = 0x00000003;

  /**
   * resH5 is 0x39, two above resG5, and from here the suffix-5 run climbs by one again through
   * resO5 at 0x40. 0x40 is the largest scalar value in the class.
   */
  public static final int resH5 = 0x00000039;

  public static final int resI = 0x0000000b;

  public static final int resI0 = 0x00000001;

  public static final int resI1 = 0x00000001;

  public static final int resI2 = 0x00000001;

  public static final int resI3 = 0x00000004;

  public static final int resI4 = 0x00000004;

  public static final int resI5 = 0x0000003a;

  public static final int resJ = 0x0000000c;

  public static final int resJ0 = 0x00000002;

  public static final int resJ1 = 0x00000002;

  public static final int resJ2 = 0x00000002;

  public static final int resJ3 = 0x00000005;

  public static final int resJ4 = 0x00000005;

  public static final int resJ5 = 0x0000003b;

  public static final int resK = 0x0000000d;

  public static final int resK0 = 0x00000003;

  public static final int resK1 = 0x00000003;

  public static final int resK2 = 0x00000003;

  public static final int resK3 = 0x00000006;

  public static final int resK4 = 0x00000006;

  public static final int resK5 = 0x0000003c;

  public static final int resL = 0x0000000e;

  public static final int resL0 = 0x00000004;

  public static final int resL1 = 0x00000004;

  public static final int resL2 = 0x00000004;

  public static final int resL3 = 0x00000007;

  public static final int resL4 = 0x00000007;

  public static final int resL5 = 0x0000003d;

  public static final int resM = 0x0000000f;

  public static final int resM0 = 0x00000005;

  public static final int resM1 = 0x00000006;

  public static final int resM2 = 0x00000005;

  public static final int resM4 = 0x00000008;

  public static final int resM5 = 0x0000003e;

  public static final int resN = 0x00000010;

  public static final int resN0 = 0x00000006;

  public static final int resN1 = 0x00000007;

  public static final int resN2 = 0x00000006;

  public static final int resN3 = 0x00000000;

  public static final int resN4 = 0x00000009;

  public static final int resN5 = 0x0000003f;

  /**
   * Letter O has suffixes 1 to 5 but no unsuffixed constant and no suffix 0. resO1 is 0x08, one
   * above resN1, so the suffix-1 run passes straight through this letter.
   */
  public static final int resO1 = 0x00000008;

  public static final int resO2 = 0x00000007;

  public static final int resO3 = 0x00000001;

  public static final int resO4 = 0x0000000a;

  public static final int resO5 = 0x00000040;

  /**
   * resP holds 0x03, the same value as resA, because the unsuffixed run restarts here. resP has no
   * suffix-5 constant.
   */
  public static final int resP = 0x00000003;

  public static final int resP0 = 0x00000000;

  public static final int resP1 = 0x00000009;

  public static final int resP2 = 0x00000008;

  public static final int resP3 = 0x00000002;

  public static final int resP4 = 0x0000000b;

  public static final int resQ0 = 0x00000001;

  public static final int resQ2 = 0x00000009;

  public static final int resQ3 = 0x00000003;

  public static final int resQ4 = 0x0000000c;

  /**
   * resQ5 restarts the suffix-5 values at 0x00. resR5 is 0x01 and resS5 is 0x02, and because resT5
   * does not exist, the run restarts again at resU5 with 0x00.
   */
  public static final int resQ5 = 0x00000000;

  /**
   * From resR, the unsuffixed constants run 0x00, 0x01, 0x02 and onward to resZ at 0x08. resQ has
   * no unsuffixed constant, so resP's 0x03 is not followed by 0x04.
   */
  public static final int resR = 0x00000000;

  public static final int resR1 = 0x00000000;

  public static final int resR2 = 0x0000000a;

  public static final int resR3 = 0x00000004;

  public static final int resR4 = 0x0000000d;

  public static final int resR5 = 0x00000001;

  public static final int resS = 0x00000001;

  public static final int resS0 = 0x00000000;

  public static final int resS1 = 0x00000001;

  public static final int resS3 = 0x00000005;

  public static final int resS4 = 0x0000000e;

  public static final int resS5 = 0x00000002;

  public static final int resT = 0x00000002;

  public static final int resT0 = 0x00000001;

  public static final int resT1 = 0x00000002;

  public static final int resT2 = 0x00000000;

  public static final int resT3 = 0x00000006;

  public static final int resT4 = 0x0000000f;

  public static final int resU = 0x00000003;

  public static final int resU0 = 0x00000002;

  public static final int resU1 = 0x00000003;

  public static final int resU3 = 0x00000007;

  public static final int resU4 = 0x00000010;

  public static final int resU5 = 0x00000000;

  public static final int resV = 0x00000004;

  public static final int resV1 = 0x00000004;

  public static final int resV2 = 0x00000000;

  public static final int resV3 = 0x00000008;

  public static final int resV4 = 0x00000011;

  public static final int resV5 = 0x00000001;

  public static final int resW = 0x00000005;

  public static final int resW0 = 0x00000000;

  public static final int resW1 = 0x00000005;

  public static final int resW3 = 0x00000009;

  public static final int resW4 = 0x00000012;

  public static final int resW5 = 0x00000002;

  public static final int resX = 0x00000006;

  public static final int resX0 = 0x00000001;

  public static final int resX1 = 0x00000006;

  public static final int resX2 = 0x00000000;

  public static final int resX3 = 0x0000000a;

  public static final int resX4 = 0x00000013;

  public static final int resX5 = 0x00000003;

  public static final int resY = 0x00000007;

  public static final int resY1 = 0x00000007;

  public static final int resY2 = 0x00000001;

  public static final int resY3 = 0x0000000b;

  public static final int resY4 = 0x00000014;

  public static final int resY5 = 0x00000004;

  public static final int resZ = 0x00000008;

  public static final int resZ0 = 0x00000000;

  public static final int resZ1 = 0x00000008;

  public static final int resZ2 = 0x00000002;

  public static final int resZ3 = 0x0000000c;

  public static final int resZ4 = 0x00000015;

  public static final int resZ5 = 0x00000005;

  /**
   * Lowercase letter a has suffixes 0 and 2 through 6 but no unsuffixed constant and no suffix 1.
   * resa6 is the only suffix-6 constant in the class, and its 0x06 follows resZ5 at 0x05.
   */
  public static final int resa0 = 0x00000009;

  public static final int resa2 = 0x00000009;

  public static final int resa3 = 0x00000003;

  public static final int resa4 = 0x0000000d;

  /**
   * resa5 is 0x16, and the suffix-5 values climb by one through every lowercase letter to resz5 at
   * 0x2f. These 26 contiguous values then continue into resA5 at 0x30.
   */
  public static final int resa5 = 0x00000016;

  public static final int resa6 = 0x00000006;

  /**
   * resb starts a fresh unsuffixed run at 0x00 that reaches resi at 0x07. There is no resj, so the
   * run restarts at resk with 0x00.
   */
  public static final int resb = 0x00000000;

  public static final int resb0 = 0x0000000a;

  public static final int resb1 = 0x00000000;

  public static final int resb3 = 0x00000004;

  public static final int resb4 = 0x0000000e;

  public static final int resb5 = 0x00000017;

  public static final int resc = 0x00000001;

  public static final int resc0 = 0x0000000b;

  public static final int resc1 = 0x00000001;

  public static final int resc2 = 0x00000000;

  public static final int resc3 = 0x00000005;

  public static final int resc4 = 0x0000000f;

  public static final int resc5 = 0x00000018;

  public static final int resd = 0x00000002;

  public static final int resd0 = 0x0000000c;

  public static final int resd2 = 0x00000001;

  public static final int resd3 = 0x00000006;

  public static final int resd4 = 0x00000010;

  public static final int resd5 = 0x00000019;

  public static final int rese = 0x00000003;

  public static final int rese0 = 0x0000000d;

  public static final int rese1 = 0x00000000;

  public static final int rese2 = 0x00000002;

  public static final int rese3 = 0x00000007;

  public static final int rese4 = 0x00000011;

  public static final int rese5 = 0x0000001a;

  public static final int resf = 0x00000004;

  public static final int resf0 = 0x0000000e;

  public static final int resf1 = 0x00000001;

  public static final int resf2 = 0x00000003;

  public static final int resf3 = 0x00000008;

  public static final int resf4 = 0x00000012;

  public static final int resf5 = 0x0000001b;

  public static final int resg = 0x00000005;

  public static final int resg0 = 0x0000000f;

  public static final int resg1 = 0x00000002;

  public static final int resg2 = 0x00000004;

  public static final int resg3 = 0x00000009;

  public static final int resg4 = 0x00000013;

  public static final int resg5 = 0x0000001c;

  public static final int resh = 0x00000006;

  public static final int resh0 = 0x00000010;

  public static final int resh2 = 0x00000005;

  public static final int resh4 = 0x00000014;

  public static final int resh5 = 0x0000001d;

  public static final int resi = 0x00000007;

  public static final int resi0 = 0x00000011;

  public static final int resi1 = 0x00000000;

  public static final int resi2 = 0x00000006;

  public static final int resi3 = 0x00000000;

  public static final int resi4 = 0x00000015;

  public static final int resi5 = 0x0000001e;

  /**
   * resj0 is 0x12 inside the lowercase suffix-0 run. That run goes from resa0 (0x09) to resz0
   * (0x22) with no gap, which is 26 values, one for each lowercase letter.
   */
  public static final int resj0 = 0x00000012;

  public static final int resj2 = 0x0000000a;

  public static final int resj3 = 0x00000002;

  public static final int resj4 = 0x00000016;

  public static final int resj5 = 0x0000001f;

  public static final int resk = 0x00000000;

  public static final int resk0 = 0x00000013;

  public static final int resk1 = 0x00000000;

  public static final int resk2 = 0x0000000b;

  public static final int resk3 = 0x00000003;

  public static final int resk4 = 0x00000017;

  public static final int resk5 = 0x00000020;

  public static final int resl = 0x00000001;

  public static final int resl0 = 0x00000014;

  public static final int resl1 = 0x00000001;

  public static final int resl3 = 0x00000004;

  public static final int resl4 = 0x00000018;

  public static final int resl5 = 0x00000021;

  public static final int resm0 = 0x00000015;

  public static final int resm1 = 0x00000002;

  public static final int resm2 = 0x00000000;

  public static final int resm3 = 0x00000005;

  public static final int resm4 = 0x00000019;

  public static final int resm5 = 0x00000022;

  public static final int resn = 0x00000000;

  public static final int resn0 = 0x00000016;

  public static final int resn1 = 0x00000003;

  public static final int resn2 = 0x00000001;

  public static final int resn3 = 0x00000006;

  public static final int resn5 = 0x00000023;

  public static final int reso = 0x00000001;

  public static final int reso0 = 0x00000017;

  public static final int reso1 = 0x00000004;

  public static final int reso3 = 0x00000007;

  /**
   * reso4 is 0x00 even though resm4 above is 0x19. resn has no suffix-4 constant, and the suffix-4
   * values restart here before climbing to resy4 at 0x0a.
   */
  public static final int reso4 = 0x00000000;

  public static final int reso5 = 0x00000024;

  public static final int resp = 0x00000002;

  public static final int resp0 = 0x00000018;

  public static final int resp1 = 0x00000005;

  public static final int resp2 = 0x00000000;

  public static final int resp3 = 0x00000008;

  public static final int resp4 = 0x00000001;

  public static final int resp5 = 0x00000025;

  public static final int resq = 0x00000003;

  public static final int resq0 = 0x00000019;

  public static final int resq1 = 0x00000006;

  public static final int resq2 = 0x00000001;

  public static final int resq3 = 0x00000009;

  public static final int resq4 = 0x00000002;

  public static final int resq5 = 0x00000026;

  public static final int resr = 0x00000004;

  public static final int resr0 = 0x0000001a;

  public static final int resr1 = 0x00000007;

  public static final int resr3 = 0x0000000a;

  public static final int resr4 = 0x00000003;

  public static final int resr5 = 0x00000027;

  public static final int ress = 0x00000005;

  public static final int ress0 = 0x0000001b;

  public static final int ress1 = 0x00000008;

  public static final int ress2 = 0x00000000;

  public static final int ress3 = 0x0000000b;

  public static final int ress4 = 0x00000004;

  public static final int ress5 = 0x00000028;

  public static final int rest = 0x00000006;

  public static final int rest0 = 0x0000001c;

  public static final int rest1 = 0x00000009;

  public static final int rest2 = 0x00000001;

  public static final int rest3 = 0x0000000c;

  public static final int rest4 = 0x00000005;

  public static final int rest5 = 0x00000029;

  public static final int resu0 = 0x0000001d;

  public static final int resu1 = 0x0000000a;

  public static final int resu3 = 0x0000000d;

  public static final int resu4 = 0x00000006;

  public static final int resu5 = 0x0000002a;

  public static final int resv = 0x00000000;

  public static final int resv0 = 0x0000001e;

  public static final int resv1 = 0x0000000b;

  public static final int resv2 = 0x00000000;

  public static final int resv3 = 0x0000000e;

  public static final int resv4 = 0x00000007;

  public static final int resv5 = 0x0000002b;

  public static final int resw0 = 0x0000001f;

  public static final int resw1 = 0x0000000c;

  public static final int resw2 = 0x00000001;

  public static final int resw3 = 0x0000000f;

  public static final int resw4 = 0x00000008;

  public static final int resw5 = 0x0000002c;

  public static final int resx = 0x00000000;

  public static final int resx0 = 0x00000020;

  public static final int resx1 = 0x0000000d;

  public static final int resx2 = 0x00000002;

  public static final int resx3 = 0x00000010;

  public static final int resx4 = 0x00000009;

  public static final int resx5 = 0x0000002d;

  public static final int resy = 0x00000001;

  public static final int resy0 = 0x00000021;

  public static final int resy1 = 0x0000000e;

  public static final int resy3 = 0x00000011;

  public static final int resy4 = 0x0000000a;

  public static final int resy5 = 0x0000002e;

  public static final int resz = 0x00000002;

  public static final int resz0 = 0x00000022;

  public static final int resz1 = 0x0000000f;

  public static final int resz2 = 0x00000000;

  public static final int resz3 = 0x00000012;

  /**
   * resz4 is 0x0c, skipping the 0x0b that would follow resy4 (0x0a). This is one of several
   * single-value gaps in the runs.
   */
  public static final int resz4 = 0x0000000c;

  public static final int resz5 = 0x0000002f;

  /**
   * Each array lists its entries in strictly ascending numeric order, so every 0x0101-prefixed
   * value comes before every 0x7f03-prefixed one. Adding an entry out of place breaks that
   * ordering. 0x010100d4 and 0x7f030169 here sit at indexes 0 and 3, but in backgroundAttrs they
   * sit at indexes 0 and 9.
   */
  public static final int[] themeAttrs = {
      0x010100d4,
      0x0101048f,
      0x01010540,
      0x7f030169,
      0x7f030185,
      0x7f03026f,
      0x7f030270,
      0x7f0303cb
    };

  /**
   * The two entries differ by one. Neither appears in any other array.
   */
  public static final int[] colorAttrs = {
      0x7f03026b,
      0x7f03026c
    };

  public static final int[] sizeAttrs = {
      0x7f030051,
      0x7f03005b,
      0x7f03005d,
      0x7f0301da,
      0x7f0302a7,
      0x7f0302e9,
      0x7f030477
    };

  /**
   * Holds one entry. Its index 0 refers to the same value as the element itself.
   */
  public static final int[] styleAttrs = {
      0x7f0301fd
    };

  /**
   * Has 18 entries. 0x0101011f is at index 0 here but at index 4 in textAttrs and index 2 in
   * inputAttrs, so an index into one array cannot be reused with another.
   */
  public static final int[] layoutAttrs = {
      0x0101011f,
      0x01010440,
      0x7f030059,
      0x7f030064,
      0x7f030065,
      0x7f030066,
      0x7f030067,
      0x7f030068,
      0x7f03006a,
      0x7f03006b,
      0x7f03006c,
      0x7f0301c5,
      0x7f0302f7,
      0x7f0302f9,
      0x7f0302fa,
      0x7f0302fd,
      0x7f03035a,
      0x7f03035d
    };

  /**
   * 0x0101013f is at index 0 here and at index 3 in both inputAttrs and listAttrs. 0x01010140
   * follows it here and in listAttrs.
   */
  public static final int[] drawableAttrs = {
      0x0101013f,
      0x01010140,
      0x7f03008f,
      0x7f030090,
      0x7f030091,
      0x7f030093,
      0x7f030094,
      0x7f030095,
      0x7f030108,
      0x7f030109,
      0x7f03010b,
      0x7f03010c,
      0x7f03010e
    };

  /**
   * With 42 entries, this is the second-longest array after inputAttrs. It ends its 0x7f03 block
   * with the pair 0x7f03035a, 0x7f03035d, which also appears in adjacent positions in layoutAttrs,
   * backgroundAttrs, scrollAttrs, checkAttrs and inputAttrs.
   */
  public static final int[] textAttrs = {
      0x01010034,
      0x01010095,
      0x01010098,
      0x010100ab,
      0x0101011f,
      0x0101014f,
      0x010101e5,
      0x7f0300a9,
      0x7f0300aa,
      0x7f0300ad,
      0x7f0300ae,
      0x7f0300b0,
      0x7f0300b1,
      0x7f0300b2,
      0x7f0300b4,
      0x7f0300b5,
      0x7f0300b6,
      0x7f0300b7,
      0x7f0300b8,
      0x7f0300b9,
      0x7f0300ba,
      0x7f0300bf,
      0x7f0300c0,
      0x7f0300c1,
      0x7f0300c3,
      0x7f0300d5,
      0x7f0300d6,
      0x7f0300d7,
      0x7f0300d8,
      0x7f0300d9,
      0x7f0300da,
      0x7f0300db,
      0x7f030178,
      0x7f0301d1,
      0x7f0301dd,
      0x7f0301e2,
      0x7f030344,
      0x7f03035a,
      0x7f03035d,
      0x7f0303a1,
      0x7f030424,
      0x7f03042d
    };

  /**
   * Shares 0x7f030357 and 0x7f0303ab with foregroundAttrs. Here they are at indexes 4 and 6, and
   * in foregroundAttrs at indexes 1 and 2.
   */
  public static final int[] paddingAttrs = {
      0x7f0300a8,
      0x7f0300bb,
      0x7f0300bc,
      0x7f0300bd,
      0x7f030357,
      0x7f0303a9,
      0x7f0303ab
    };

  public static final int[] marginAttrs = {
      0x7f0300d1,
      0x7f0300d4
    };

  /**
   * 0x7f03029f at index 1 is also the single entry of overlayAttrs.
   */
  public static final int[] shapeAttrs = {
      0x7f0300d2,
      0x7f03029f,
      0x7f030358
    };

  public static final int[] iconAttrs = {
      0x7f030062,
      0x7f030063
    };

  /**
   * Its one entry equals index 0 of iconAttrs, but it is a separate array object.
   */
  public static final int[] borderAttrs = {
      0x7f030062
    };

  public static final int[] animationAttrs = {
      0x7f03020b,
      0x7f030273
    };

  public static final int[] gravityAttrs = {
      0x01010109,
      0x01010200,
      0x7f0301c1
    };

  public static final int[] elevationAttrs = {
      0x01010220
    };

  public static final int[] backgroundAttrs = {
      0x010100d4,
      0x010101b7,
      0x010101b8,
      0x010101b9,
      0x010101ba,
      0x010101e5,
      0x7f030059,
      0x7f03005a,
      0x7f030118,
      0x7f030169,
      0x7f0301dc,
      0x7f0301de,
      0x7f0301df,
      0x7f0301e0,
      0x7f0301e3,
      0x7f0301e4,
      0x7f030344,
      0x7f03035a,
      0x7f03035d,
      0x7f0303cd,
      0x7f0303ce
    };

  public static final int[] foregroundAttrs = {
      0x7f0300a7,
      0x7f030357,
      0x7f0303ab
    };

  public static final int[] fontAttrs = {
      0x0101020d,
      0x7f030133,
      0x7f030134,
      0x7f030135,
      0x7f030136,
      0x7f0302e7,
      0x7f030335,
      0x7f030491,
      0x7f030492,
      0x7f030493
    };

  public static final int[] tintAttrs = {
      0x010101b7,
      0x010101b8,
      0x010101b9,
      0x010101ba,
      0x7f0301fb,
      0x7f030204,
      0x7f030205,
      0x7f03020c,
      0x7f03020d,
      0x7f030211
    };

  public static final int[] scrollAttrs = {
      0x010101e5,
      0x7f030092,
      0x7f0300a9,
      0x7f0300ab,
      0x7f0300ac,
      0x7f0300ad,
      0x7f030344,
      0x7f03035a,
      0x7f03035d,
      0x7f0303c7,
      0x7f0303cd,
      0x7f0303ce
    };

  /**
   * focusAttrs has the same two entries in the same order. The two fields are different array
   * objects, so == on them is false, while java.util.Arrays.equals reports them equal.
   */
  public static final int[] clickAttrs = {
      0x7f03008d,
      0x7f030474
    };

  public static final int[] focusAttrs = {
      0x7f03008d,
      0x7f030474
    };

  /**
   * Holds exactly the adjacent pair that closes the 0x7f03 part of several larger arrays, for
   * example indexes 16 and 17 of layoutAttrs.
   */
  public static final int[] checkAttrs = {
      0x7f03035a,
      0x7f03035d
    };

  /**
   * Shares its last two entries with selectorAttrs and differs only at index 0: 0x010104b6 here
   * against 0x01010034 there.
   */
  public static final int[] dividerAttrs = {
      0x010104b6,
      0x0101057f,
      0x7f030272
    };

  public static final int[] selectorAttrs = {
      0x01010034,
      0x0101057f,
      0x7f030272
    };

  public static final int[] radiusAttrs = {
      0x7f0302e0,
      0x7f0303d2,
      0x7f030447
    };

  /**
   * 0x7f030059 at index 0 here also appears in layoutAttrs, backgroundAttrs, visibilityAttrs and
   * listAttrs, each time at a different index.
   */
  public static final int[] strokeAttrs = {
      0x7f030059,
      0x7f030169,
      0x7f0301fa,
      0x7f0301ff,
      0x7f030200,
      0x7f030203,
      0x7f03020f,
      0x7f030210,
      0x7f030211,
      0x7f03021a,
      0x7f0302af
    };

  public static final int[] overlayAttrs = {
      0x7f03029f
    };

  public static final int[] widthAttrs = {
      0x7f030069
    };

  /**
   * Covers 0x7f030113 to 0x7f03011d but skips 0x7f030118. That value appears in backgroundAttrs
   * instead, so the ten entries here are not one contiguous range.
   */
  public static final int[] spacingAttrs = {
      0x7f030113,
      0x7f030114,
      0x7f030115,
      0x7f030116,
      0x7f030117,
      0x7f030119,
      0x7f03011a,
      0x7f03011b,
      0x7f03011c,
      0x7f03011d
    };

  /**
   * Has 22 entries. Its first entry, 0x0101000e, is also index 0 of inputAttrs.
   */
  public static final int[] transitionAttrs = {
      0x0101000e,
      0x01010024,
      0x01010146,
      0x010102de,
      0x010102df,
      0x7f0301c8,
      0x7f0301c9,
      0x7f030218,
      0x7f030219,
      0x7f030435,
      0x7f030436,
      0x7f030437,
      0x7f030438,
      0x7f030439,
      0x7f03043d,
      0x7f03043e,
      0x7f03043f,
      0x7f030443,
      0x7f03045e,
      0x7f03045f,
      0x7f030460,
      0x7f030462
    };

  public static final int[] visibilityAttrs = {
      0x0101011f,
      0x7f030029,
      0x7f03003f,
      0x7f030056,
      0x7f030059,
      0x7f03005a,
      0x7f030169,
      0x7f0302a5
    };

  /**
   * Its 26 entries run by one from 0x7f0303e5 to 0x7f0303ff except for 0x7f0303fc. From index 23
   * onward, each entry is therefore one higher than position-based counting from the start would
   * give.
   */
  public static final int[] motionAttrs = {
      0x7f0303e5,
      0x7f0303e6,
      0x7f0303e7,
      0x7f0303e8,
      0x7f0303e9,
      0x7f0303ea,
      0x7f0303eb,
      0x7f0303ec,
      0x7f0303ed,
      0x7f0303ee,
      0x7f0303ef,
      0x7f0303f0,
      0x7f0303f1,
      0x7f0303f2,
      0x7f0303f3,
      0x7f0303f4,
      0x7f0303f5,
      0x7f0303f6,
      0x7f0303f7,
      0x7f0303f8,
      0x7f0303f9,
      0x7f0303fa,
      0x7f0303fb,
      0x7f0303fd,
      0x7f0303fe,
      0x7f0303ff
    };

  /**
   * Its first twelve entries carry the 0x0101 prefix, ending at 0x01010585. 0x01010095 and
   * 0x01010098 also appear in textAttrs, at indexes 1 and 2 there and at indexes 0 and 3 here.
   */
  public static final int[] accessibilityAttrs = {
      0x01010095,
      0x01010096,
      0x01010097,
      0x01010098,
      0x0101009a,
      0x0101009b,
      0x01010161,
      0x01010162,
      0x01010163,
      0x01010164,
      0x010103ac,
      0x01010585,
      0x7f0301b5,
      0x7f0301be,
      0x7f030406,
      0x7f030428
    };

  public static final int[] hintAttrs = {
      0x7f030426
    };

  /**
   * With 65 entries, this is the largest array here. Most of its 0x7f03 entries come in runs of
   * consecutive values, such as 0x7f030076 to 0x7f030080, which fills indexes 5 to 15.
   */
  public static final int[] inputAttrs = {
      0x0101000e,
      0x0101009a,
      0x0101011f,
      0x0101013f,
      0x01010150,
      0x7f030076,
      0x7f030077,
      0x7f030078,
      0x7f030079,
      0x7f03007a,
      0x7f03007b,
      0x7f03007c,
      0x7f03007d,
      0x7f03007e,
      0x7f03007f,
      0x7f030080,
      0x7f03011e,
      0x7f03011f,
      0x7f030120,
      0x7f030121,
      0x7f030122,
      0x7f030123,
      0x7f030170,
      0x7f030171,
      0x7f030172,
      0x7f030173,
      0x7f030174,
      0x7f030175,
      0x7f03017c,
      0x7f03017d,
      0x7f03017e,
      0x7f03017f,
      0x7f030180,
      0x7f030181,
      0x7f030182,
      0x7f030186,
      0x7f0301cc,
      0x7f0301cd,
      0x7f0301ce,
      0x7f0301cf,
      0x7f0301d4,
      0x7f0301d5,
      0x7f0301d6,
      0x7f0301d7,
      0x7f030301,
      0x7f030302,
      0x7f030303,
      0x7f030304,
      0x7f030305,
      0x7f03030f,
      0x7f030310,
      0x7f030311,
      0x7f030327,
      0x7f030328,
      0x7f030329,
      0x7f03035a,
      0x7f03035d,
      0x7f0303bf,
      0x7f0303c0,
      0x7f0303c1,
      0x7f0303c2,
      0x7f0303c3,
      0x7f0303d6,
      0x7f0303d7,
      0x7f0303d8
    };

  /**
   * 0x01010034 at index 0 here is also index 0 of textAttrs, selectorAttrs and listAttrs.
   */
  public static final int[] progressAttrs = {
      0x01010034,
      0x7f030176,
      0x7f030177
    };

  /**
   * Six 0x0101 entries come before its single 0x7f03 entry, 0x7f030059, which is therefore at
   * index 6, the last index.
   */
  public static final int[] listAttrs = {
      0x01010034,
      0x010100d5,
      0x010100f6,
      0x0101013f,
      0x01010140,
      0x0101014f,
      0x7f030059
    };
}
