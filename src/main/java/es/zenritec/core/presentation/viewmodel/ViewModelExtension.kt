/*
 * Creates a lazily resolved ViewModel scoped to the activity. The instance is built on first
 * access using the activity's ViewModelStore, default factory and default creation extras, so
 * repeated lookups of the same class from one store share one instance.
 */
package es.zenritec.core.presentation.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun <VM : ViewModel> ComponentActivity.createViewModelLazy(viewModelClass: KClass<VM>): ViewModelLazy<VM> {
    val extrasProducer: (() -> CreationExtras)? = null
    return ViewModelLazy(
        viewModelClass = viewModelClass,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { extrasProducer?.invoke() ?: defaultViewModelCreationExtras }
    )
}
