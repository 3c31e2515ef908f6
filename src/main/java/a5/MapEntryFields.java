/*
 * Both descriptors are built once when the class loads and shared by every use.
 */
package a5;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * The field descriptors MapEntryEncoder writes a map entry with.
 */
public final class MapEntryFields {
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");
}
