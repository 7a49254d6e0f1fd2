// Stand-in for Firebase App Indexing's Action (firebase-appindexing is not served): the kind of user
// action with the name and URL of the content it is about.
package com.google.firebase.appindexing

data class Action(val type: String, val name: String, val url: String)
