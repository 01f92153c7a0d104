// Stand-in for kotlinx.coroutines.CoroutineScope under its generated name: the served type.
package async

typealias Scope = kotlinx.coroutines.CoroutineScope
