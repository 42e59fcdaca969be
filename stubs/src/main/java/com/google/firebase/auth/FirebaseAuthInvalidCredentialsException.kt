// Stand-in for com.google.firebase:firebase-auth (not served by Maven Central), written from the project's call sites.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) :
    FirebaseException(message)
