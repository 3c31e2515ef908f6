/*
 * Object encoder whose behavior is chosen by an integer kind: kind 1 writes a Map.Entry as KEY and
 * VALUE fields through the given context, and every other kind throws EncodingException naming the
 * object's class.
 */
package app.json;

import java.io.IOException;
import java.util.Map;

import a5.MapEntryFields;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
  /**
   * Fixed at construction and read on each encode call.
   */
  public final int kind;

  public MapEntryEncoder(int i) {
    this.kind = i;
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    switch (this.kind) {
      case 0:
        throw new EncodingException(
                "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      case 1:
        // Writes a map entry as its key and value fields.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        Object key = entry.getKey();
        // Both parts go through add(FieldDescriptor, Object), so the key and the value each take
        // the context's full object handling.
        context.add(MapEntryFields.KEY, key);
        context.add(MapEntryFields.VALUE, entry.getValue());
        return;
      default:
        throw new EncodingException(
                "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
  }
}
