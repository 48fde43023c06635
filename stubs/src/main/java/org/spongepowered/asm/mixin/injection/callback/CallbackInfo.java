// Stand-in for the Mixin library (SpongePowered): the callback handed to an injector.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(boolean cancellable) { this.cancellable = cancellable; }

    public boolean isCancellable() { return cancellable; }

    public boolean isCancelled() { return cancelled; }

    public void cancel() {
        if (!cancellable) throw new IllegalStateException("The callback is not cancellable");
        cancelled = true;
    }
}
