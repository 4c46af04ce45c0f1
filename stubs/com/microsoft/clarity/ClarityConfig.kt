// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity, not served by the registry): only the members the app calls; nothing is recorded or sent.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig(
    val projectId: String,
    val userId: String? = null,
    val logLevel: LogLevel = LogLevel.None,
)
