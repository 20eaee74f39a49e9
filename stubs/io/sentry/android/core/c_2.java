// Stand-in for an obfuscated sentry-android-core internal that the served artifact does not carry
// under this name; the code only casts to it.
package io.sentry.android.core;

public class c_2 {
}
