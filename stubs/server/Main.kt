// Stand-in for the app's backend, which can't be had. Run: java -cp <test-classes>:<gson>:<kotlin-stdlib> stubserver.MainKt [port]
package stubserver

/** Starts the stand-in backend on the port given as the first argument (default 8088) and keeps it running. */
fun main(args: Array<String>) {
    val url = StubServer.start(args.firstOrNull()?.toIntOrNull() ?: 8088)
    println("[stub] backend stand-in listening at $url")
    Thread.currentThread().join()
}
