package es.zenritec.weatherapp;

import androidx.databinding.BindingBuildInfo;

/**
 * Utility class meant to trigger data-binding's annotation processor.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {

}
