package com.pritevia.yiduoxinya.util

/**
 * Declares no members, so implementers add their own methods.
 */
interface WebViewJavaScriptFunction
