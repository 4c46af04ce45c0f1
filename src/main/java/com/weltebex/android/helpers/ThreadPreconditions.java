package com.weltebex.android.helpers;

/**
 * Declares a public class with no members.
 */
public class ThreadPreconditions {

}
