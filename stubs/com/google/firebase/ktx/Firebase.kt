// Stand-in for the Firebase SDK's com.google.firebase.ktx.Firebase entry point (not served for the
// JVM; its services need Google's servers). The extension properties of the stand-in services
// hang off this object, as in the SDK.
package com.google.firebase.ktx

object Firebase
