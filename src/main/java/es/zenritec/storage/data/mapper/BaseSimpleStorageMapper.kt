/*
 * Declares an empty generic interface over a storage model and a logic model.
 */
package es.zenritec.storage.data.mapper

interface BaseSimpleStorageMapper<StorageModel,LogicModel>
