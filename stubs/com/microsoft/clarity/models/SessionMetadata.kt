// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity, not served by the registry): only the members the app calls; nothing is recorded or sent.
package com.microsoft.clarity.models

class SessionMetadata(val timestamp: Long)
