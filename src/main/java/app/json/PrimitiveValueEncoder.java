/*
 * Value encoder that writes one bare value: kind 0 casts the object to String and writes it as a
 * string, and any other kind casts it to Boolean and writes a boolean.
 */
package app.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class PrimitiveValueEncoder implements ValueEncoder {
  public final int kind;

  public PrimitiveValueEncoder(int i) {
    this.kind = i;
  }

  @Override
  public final void encode(Object obj, Object valueEncoderContext) throws IOException {
    // An object of the wrong type fails with ClassCastException.
    switch (this.kind) {
      case 0:
        ((ValueEncoderContext) valueEncoderContext).add((String) obj);
        return;
      default:
        ((ValueEncoderContext) valueEncoderContext).add(((Boolean) obj).booleanValue());
        return;
    }
  }
}
