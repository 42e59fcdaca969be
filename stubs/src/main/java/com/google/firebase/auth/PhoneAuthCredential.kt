// Stand-in for com.google.firebase:firebase-auth (not served by Maven Central), written from the project's call sites.
package com.google.firebase.auth

class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    val smsCode: String?
)
