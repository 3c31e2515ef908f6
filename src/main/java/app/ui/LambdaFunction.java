/*
 * One-argument Kotlin lambda whose behavior is chosen by kind. Kind 0 destroys an ad when the
 * target activity is already destroyed, 1 renders an element of the target collection, 3 prefixes
 * the argument with the target string, and 4 cuts a substring of the target by a range. Kind 5
 * maps a throwable through the target function, and any other kind, 2 included, calls f() on the
 * target.
 */
package app.ui;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class LambdaFunction extends Lambda implements Function1 {
  public final int kind;
  public final Object target;

  public LambdaFunction(Object target, int kind) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        // Drops an ad that arrives after the activity is gone.
        x2.f_2 ad = (x2.f_2) obj;
        if (((BaseModActivity) this.target).isDestroyed()) {
          ad.destroy();
        }
        return unit;
      case 1:
        // A placeholder for the collection itself keeps a self-containing collection from
        // recursing forever when printed.
        return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
      case 3:
        String str = (String) obj;
        return (String) this.target + str;
      case 4:
        IntRange intRange = (IntRange) obj;
        // Both ends of the range are inclusive: 1..3 on "abcdef" gives "bcd".
        return StringsKt.substring((CharSequence) this.target, intRange);
      case 5:
        // Maps an exception and keeps the result only if its message matches the original.
        Throwable error = (Throwable) obj;
        Function1 function1 = (Function1) this.target;
        Object result;
        try {
          Throwable mapped = (Throwable) function1.invoke(error);
          result = mapped;
          // The mapped throwable is kept only if its message equals the original's message or the
          // original's toString(); otherwise the result is null.
          if (!app.internal.NullChecks.areEqual(error.getMessage(), mapped.getMessage()) && !app.internal.NullChecks.areEqual(mapped.getMessage(), error.toString())) {
            result = null;
          }
        } catch (Throwable failure) {
          // A mapper that throws yields a failure, which the return turns into null.
          result = kotlin.ResultKt.createFailure(failure);
        }
        return (Throwable) (!(result instanceof Result.Failure) ? result : null);
      default:
        ((o7.h_2) this.target).f();
        return unit;
    }
  }
}
