// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity, not served by the registry): only the members the app calls; nothing is recorded or sent.
package com.microsoft.clarity.models

enum class LogLevel { Verbose, Debug, Info, Warning, Error, None }
