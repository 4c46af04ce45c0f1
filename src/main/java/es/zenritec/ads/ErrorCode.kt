/*
 * Enumerates four error codes, each holding a fixed description string that getDescription returns
 * as is.
 */
package es.zenritec.ads

enum class ErrorCode(private val description: String) {
    ERROR_0("ERROR_CODE_INTERNAL_ERROR"),
    ERROR_1("ERROR_CODE_INVALID_REQUEST"),
    ERROR_2("ERROR_CODE_NETWORK_ERROR"),
    ERROR_3("ERROR_CODE_NO_FILL");

    fun getDescription() = description
}
