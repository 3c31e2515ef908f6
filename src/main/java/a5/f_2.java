package a5;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * The field descriptors MapEntryEncoder writes a map entry with.
 */
public final class f_2 {
    public static final FieldDescriptor g = FieldDescriptor.of("key");
    public static final FieldDescriptor h = FieldDescriptor.of("value");
}
