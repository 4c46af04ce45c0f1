package es.zenritec.storage.data.mapper

/**
 * Common base for mappers between data, domain and storage models.
 */
abstract class BaseStorageMapper<in DataModel, in DomainModel, in StorageModel>
