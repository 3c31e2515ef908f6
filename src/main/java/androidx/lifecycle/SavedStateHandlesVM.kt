package androidx.lifecycle

/**
 * The view model that ScreenValueProvider kind 0 keeps in its owner's store under
 * "androidx.lifecycle.internal.SavedStateHandlesVM".
 */
class SavedStateHandlesVM : ViewModel()
