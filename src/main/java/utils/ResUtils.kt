/*
 * Resolves resource ids by name at runtime through getIdentifier; a null context or an unknown
 * name gives 0, which is never a valid resource id.
 */
package utils

import android.content.Context

object ResUtils {
    fun getLayoutRes(context: Context?, name: String) = getRes(context, name, "layout")

    fun getIdRes(context: Context?, name: String) = getRes(context, name, "id")

    private fun getRes(context: Context?, name: String, type: String) =
        context?.resources?.getIdentifier(name, type, context.packageName) ?: 0
}
