/*
 * Sealed result wrapper with three outcomes: a success holding a payload, a failure holding a
 * BaseError, and an untyped alternative outcome. Each subclass defines equality, hashing and
 * toString over its single property, so two responses with equal contents compare equal.
 */
package es.zenritec.core.domain.helper

sealed class DataResponse<out T>  {

     /**
      * The payload is stored as Any, not T, so reading it as T needs a cast.
      */
     class SuccessResponse<out T>(val data: Any) : DataResponse<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is SuccessResponse<*>) {
                return this.data == other.data && this.data == other.data
            }
            return false
        }

        override fun hashCode(): Int {
            return 31 * this.data.hashCode() + false.hashCode()
        }

        override fun toString(): String {
            return "SuccessResponse(data=$data, fromCache=false)"
        }
    }

    /**
     * Typed as DataResponse<Nothing>, so covariance lets it stand for any DataResponse<T>.
     */
    class ErrorResponse(val error: BaseError) : DataResponse<Nothing>() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorResponse) return false

            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "ErrorResponse(error=$error)"
        }
    }

    /**
     * Works like ErrorResponse but carries any object instead of a BaseError.
     */
    class OtherResponse(val error: Any) : DataResponse<Nothing>() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherResponse) return false

            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "OtherResponse(error=$error)"
        }
    }

}
