/*
 * Gives a FragmentActivity a lazily created view model of a class chosen at runtime, taken from
 * the activity's own store, default factory and creation extras.
 */
package es.zenritec.coretemp.presentation.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import kotlin.reflect.KClass

fun <VM : ViewModel> FragmentActivity.createViewModelLazy(viewModelClass: KClass<VM>): ViewModelLazy<VM> =
    ViewModelLazy(
        viewModelClass,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
