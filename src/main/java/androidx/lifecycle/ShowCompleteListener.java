package androidx.lifecycle;

/**
 * AppMetrica's show-complete listener, handed to AppOpenContentCallback with each shown app-open
 * ad. It carries nothing: the callback only touches it.
 */
public final class ShowCompleteListener {
}
