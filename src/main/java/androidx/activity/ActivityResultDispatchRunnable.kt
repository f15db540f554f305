package androidx.activity

class ActivityResultDispatchRunnable(
    val requestCode: Int,
    val owner: Any,
    val payload: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val context = owner as ComponentActivity.f
                val result = payload as d.a_2.a_3
                val activityResult = result.a
                // Request codes without a mapped key are ignored.
                val key = context.a[requestCode] as String?
                if (key != null) {
                    val callback = (context.e[key] as c.e_2.a_2?)?.a
                    // With no callback, the key is removed from g and the result is stored in f.
                    // With one, it is delivered only if removing the key from d succeeds, so it is
                    // delivered once.
                    if (callback == null) {
                        context.g.remove(key)
                        context.f[key] = activityResult
                    } else if (context.d.remove(key)) {
                        callback.a(activityResult)
                    }
                }
            }
            else -> (owner as androidx.profileinstaller.b_2).b.b(requestCode, payload)
        }
    }
}
