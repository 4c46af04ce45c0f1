/*
 * Declares an internal generic mapper type over data, domain and storage models, with no members.
 */
package es.zenritec.core.data.mapper

internal abstract class BaseStorageMapper<DataModel, DomainModel, StorageModel> {}
