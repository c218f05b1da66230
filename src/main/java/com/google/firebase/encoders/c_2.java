package com.google.firebase.encoders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import metadata.descriptor.FieldDescriptor;

/**
 * Context that writes the values of an object's fields to an output.
 */
public interface c_2 {
    /** Adds a long value for the given field. */
    @NonNull
    c_2 a(@NonNull FieldDescriptor field, long value) throws IOException;

    /** Adds an int value for the given field. */
    @NonNull
    c_2 b(@NonNull FieldDescriptor field, int value) throws IOException;

    /** Adds a boolean value for the given field. */
    @NonNull
    c_2 c(@NonNull FieldDescriptor field, boolean value) throws IOException;

    /**
     * Adds an object value for the given field.
     *
     * @param field the field the value belongs to
     * @param value the object to write, may be null
     */
    @NonNull
    c_2 f(@NonNull FieldDescriptor field, @Nullable Object value)
            throws IOException;
}
