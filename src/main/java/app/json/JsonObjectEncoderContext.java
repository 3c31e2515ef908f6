/*
 * Writes objects as JSON through one Android JsonWriter and serves as both the object and the
 * value encoder context, so registered encoders call back into its add methods and everything
 * lands in the same stream. encodeObject picks the output by the runtime type: null, numbers,
 * arrays (byte arrays as Base64), collections, maps with String keys, registered object encoders
 * in braces, value encoders as bare values, enums by name, and finally the fallback encoder in
 * braces. Field writes emit a name and then a value, and encodeField can drop null fields
 * entirely. Most writes first pass checkActive, which fails once the public active flag is
 * cleared.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonObjectEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
  /**
   * Read only by checkActive; nothing in this class sets it to false, so outside code must clear
   * it to make this context refuse further writes.
   */
  public boolean active = true;
  /**
   * When true, encodeField leaves out both the name and the value of a null field; when false, it
   * writes the name followed by a JSON null.
   */
  public final boolean ignoreNullValues;
  /**
   * Last resort in encodeObject for objects that match no other case; the constructor takes a
   * MapEntryEncoder here.
   */
  public final ObjectEncoder fallbackEncoder;
  /**
   * Looked up by the exact runtime class (obj.getClass()), so an encoder registered for a
   * superclass does not match a subclass.
   */
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final JsonWriter writer;

  public JsonObjectEncoderContext(
      Writer target,
      HashMap objectEncoders,
      HashMap valueEncoders,
      MapEntryEncoder mapEntryEncoder,
      boolean ignoreNullValues) {
    // The single writer shared by every nested encode call, so nesting depth and the open array or
    // object are tracked here for the whole document.
    this.writer = new JsonWriter(target);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = mapEntryEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  /**
   * Throws IllegalStateException when active is false, before any name or value reaches the
   * writer.
   */
  public final void checkActive() {
    if (!this.active) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context"
              + " anymore.");
    }
  }

  @Override
  public final JsonObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object o) throws IOException {
    // Object fields go through encodeField so that null values follow the ignoreNullValues rule.
    return encodeField(o, fieldDescriptor.getName());
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
    // Primitive fields can't be null, so the name is always written, whatever ignoreNullValues is.
    String name = fieldDescriptor.getName();
    checkActive();
    JsonWriter writer = this.writer;
    writer.name(name);
    checkActive();
    writer.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int n) throws IOException {
    String str = fieldDescriptor.getName();
    checkActive();
    JsonWriter writer = this.writer;
    writer.name(str);
    checkActive();
    writer.value(n);
    return this;
  }

  @Override
  public final JsonObjectEncoderContext add(String name, Object o) throws IOException {
    return encodeField(o, name);
  }

  @Override
  public final ObjectEncoderContext add(String name, double value) throws IOException {
    checkActive();
    // The name is written here and the value through add(double), so float and double field writes
    // by descriptor all end up in this path.
    this.writer.name(name);
    return add(value);
  }

  @Override
  public final ObjectEncoderContext add(String name, int value) throws IOException {
    // Name-based int, long and boolean adds wrap the name in a FieldDescriptor and reuse the
    // descriptor overloads.
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public final ObjectEncoderContext add(String name, long value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public final ObjectEncoderContext add(String name, boolean value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float value) throws IOException {
    return add(fieldDescriptor.getName(), (double) value);
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
    return add(fieldDescriptor.getName(), value);
  }

  /**
   * Writes the fields of a registered object into the object being written, without braces.
   */
  @Override
  public final ObjectEncoderContext inline(Object o) throws IOException {
    // Only registered object encoders are consulted; a class without one fails here instead of
    // reaching the fallback encoder.
    ObjectEncoder objectEncoder = this.objectEncoders.get(o.getClass());
    if (objectEncoder == null) {
      throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }
    objectEncoder.encode(o, this);
    return this;
  }

  @Override
  public final ObjectEncoderContext nested(String name) throws IOException {
    // Always fails, so encoders must write sub-objects with add(name, object), which encodeObject
    // wraps in braces.
    throw new EncodingException("Nested contexts are not supported, field " + name);
  }

  @Override
  public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
    return nested(fieldDescriptor.getName());
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
    String name = fieldDescriptor.getName();
    checkActive();
    JsonWriter writer = this.writer;
    writer.name(name);
    checkActive();
    writer.value(value);
    return this;
  }

  /**
   * The order of checks decides the output: Number, array, Collection and Map are tested before
   * the registered encoders, so an encoder registered for a Number or a Collection class is never
   * reached.
   */
  public final JsonObjectEncoderContext encodeObject(Object obj) throws IOException {
    JsonWriter writer = this.writer;
    if (obj == null) {
      writer.nullValue();
      return this;
    }
    if (obj instanceof Number) {
      writer.value((Number) obj);
      return this;
    }
    if (obj.getClass().isArray()) {
      if (obj instanceof byte[]) {
        byte[] bytes = (byte[]) obj;
        checkActive();
        // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; bytes {1, 2, 3} become
        // "AQID".
        writer.value(Base64.encodeToString(bytes, 2));
        return this;
      }
      // Primitive arrays are written element by element; Number[] and other object arrays recurse,
      // so their elements may be null, maps or registered types.
      writer.beginArray();
      if (obj instanceof int[]) {
        for (int i : (int[]) obj) {
          writer.value(i);
        }
      } else if (obj instanceof long[]) {
        for (long j : (long[]) obj) {
          checkActive();
          writer.value(j);
        }
      } else if (obj instanceof double[]) {
        for (double d : (double[]) obj) {
          writer.value(d);
        }
      } else if (obj instanceof boolean[]) {
        for (boolean z : (boolean[]) obj) {
          writer.value(z);
        }
      } else if (obj instanceof Number[]) {
        for (Number number : (Number[]) obj) {
          encodeObject(number);
        }
      } else {
        for (Object element : (Object[]) obj) {
          encodeObject(element);
        }
      }
      writer.endArray();
      return this;
    }
    if (obj instanceof Collection) {
      writer.beginArray();
      // Elements are written in the collection's iteration order, each through the full type
      // dispatch.
      Iterator it = ((Collection) obj).iterator();
      while (it.hasNext()) {
        encodeObject(it.next());
      }
      writer.endArray();
      return this;
    }
    if (obj instanceof Map) {
      writer.beginObject();
      // Each entry becomes an object member through encodeField, so null values obey
      // ignoreNullValues; a non-String key fails the cast and is rethrown as EncodingException
      // naming the key and its class.
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
        Object key = entry.getKey();
        try {
          encodeField(entry.getValue(), (String) key);
        } catch (ClassCastException e) {
          throw new EncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              e);
        }
      }
      writer.endObject();
      return this;
    }
    ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      // The braces are opened and closed around the encoder, whose add calls write the members
      // into this same writer.
      writer.beginObject();
      objectEncoder.encode(obj, this);
      writer.endObject();
      return this;
    }
    ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      // Value encoders write one bare value with no braces, for example PrimitiveValueEncoder
      // writing a string or a boolean.
      valueEncoder.encode(obj, this);
      return this;
    }
    if (obj instanceof Enum) {
      // Enums without a registered encoder are written as the string of their constant name.
      String name = ((Enum) obj).name();
      checkActive();
      writer.value(name);
      return this;
    }
    // With a MapEntryEncoder of kind 1 this writes a Map.Entry as key and value members; any other
    // kind throws EncodingException.
    writer.beginObject();
    this.fallbackEncoder.encode(obj, this);
    writer.endObject();
    return this;
  }

  /**
   * With ignoreNullValues true, (null, "a") writes nothing; with it false, the same call writes
   * "a": null.
   */
  public final JsonObjectEncoderContext encodeField(Object obj, String str) throws IOException {
    if (this.ignoreNullValues) {
      // Null values are skipped entirely, name included.
      if (obj == null) {
        return this;
      }
      checkActive();
      this.writer.name(str);
      return encodeObject(obj);
    }
    checkActive();
    this.writer.name(str);
    if (obj != null) {
      return encodeObject(obj);
    }
    JsonWriter jsonWriter = this.writer;
    jsonWriter.nullValue();
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean bool) throws IOException {
    checkActive();
    this.writer.value(bool);
    return this;
  }

  @Override
  public final ValueEncoderContext add(String str) throws IOException {
    checkActive();
    this.writer.value(str);
    return this;
  }

  @Override
  public final ValueEncoderContext add(float value) throws IOException {
    // Widening is exact but exposes the float's binary value: 0.1f is written as
    // 0.10000000149011612.
    return add((double) value);
  }

  @Override
  public final JsonObjectEncoderContext add(double value) throws IOException {
    checkActive();
    // Android's JsonWriter rejects NaN and infinite values with IllegalArgumentException unless it
    // is lenient.
    this.writer.value(value);
    return this;
  }

  @Override
  public final JsonObjectEncoderContext add(int value) throws IOException {
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final JsonObjectEncoderContext add(long value) throws IOException {
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext add(byte[] bytes) throws IOException {
    checkActive();
    // A null array becomes a JSON null; any other array is Base64 text with the same NO_WRAP flag
    // that encodeObject uses.
    if (bytes == null) {
      this.writer.nullValue();
    } else {
      this.writer.value(Base64.encodeToString(bytes, 2));
    }
    return this;
  }
}
