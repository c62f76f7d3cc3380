/*
 * Resets the held view through three static helpers: setting text with no value, an image URL of
 * null, and the invisible-unless flag as false.
 */
package app.binding.tasks;

final class ClearBindingsTask extends AiColorUiEvent {
    /**
     * Dereferenced on every clearBindings call, so it must be non-null by then.
     */
    final BindingHolder binding;

    ClearBindingsTask(BindingHolder binding) {
        this.binding = binding;
    }

    @Override
    public final void clearBindings() {
        ContentsCountLoadingBinding.setHtmlText(binding.view);
        ContentsCountLoadingBinding.setOriginalImageUrl(binding.view, null);
        ContentsCountLoadingBinding.setInvisibleUnless(binding.view, false);
    }
}
