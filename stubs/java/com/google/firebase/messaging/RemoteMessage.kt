// Stand-in for Firebase Cloud Messaging's RemoteMessage, which no registry serves: the push data map.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
