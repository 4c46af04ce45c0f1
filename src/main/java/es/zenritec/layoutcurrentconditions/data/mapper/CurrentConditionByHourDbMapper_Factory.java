/*
 * Dagger Factory whose get() builds a new CurrentConditionByHourDbMapper on every call, with
 * nothing injected and no instance kept between calls.
 */
package es.zenritec.layoutcurrentconditions.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentConditionByHourDbMapper_Factory implements Factory<CurrentConditionByHourDbMapper> {
  @Override
  public final CurrentConditionByHourDbMapper get() {
    return new CurrentConditionByHourDbMapper();
  }

  public static final class InstanceHolder {
  }
}
