// Stand-in for the Mixin library (SpongePowered): the callback of a method with a return value.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public CallbackInfoReturnable(boolean cancellable, R returnValue) {
        super(cancellable);
        this.returnValue = returnValue;
    }

    public R getReturnValue() { return returnValue; }

    public void setReturnValue(R value) {
        cancel();
        returnValue = value;
    }
}
