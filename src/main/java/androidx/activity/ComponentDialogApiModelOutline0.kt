/*
 * Static helpers that each make one platform call or cast on nullable arguments. The `!!`
 * assertions make a null argument throw NullPointerException here, before the framework is
 * reached. No state is shared, so the helpers can be called in any order.
 */
package androidx.activity

import android.content.res.Configuration
import android.hardware.camera2.params.OutputConfiguration
import android.util.Size
import android.view.WindowInsetsAnimationControlListener
import android.view.autofill.AutofillManager
import android.window.OnBackInvokedDispatcher

object ComponentDialogApiModelOutline0 {
    @JvmStatic
    fun createOutputConfiguration(size: Size?, klass: Class<*>?): OutputConfiguration {
        return OutputConfiguration(size!!, klass!!)
    }

    @JvmStatic
    fun asWindowInsetsAnimationControlListener(obj: Any?): WindowInsetsAnimationControlListener? {
        // Because the cast is to a nullable type, a null input returns null, while a non-null
        // object of any other type throws ClassCastException.
        return obj as WindowInsetsAnimationControlListener?
    }

    @JvmStatic
    fun asAutofillCallback(obj: Any?): AutofillManager.AutofillCallback? {
        return obj as AutofillManager.AutofillCallback?
    }

    @JvmStatic
    fun getOnBackInvokedDispatcher(componentDialog: ComponentDialog?): OnBackInvokedDispatcher {
        return componentDialog!!.onBackInvokedDispatcher
    }

    @JvmStatic
    fun setColorMode(configuration: Configuration?, colorMode: Int) {
        // The caller's Configuration is changed in place, and nothing is returned.
        configuration!!.colorMode = colorMode
    }
}
