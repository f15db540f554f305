/*
 * Four-parameter function type whose invoke returns an SQLiteCursor, whatever R is.
 */
package app.functions

import android.database.sqlite.SQLiteCursor

interface ParameterizedFunction4<P1, P2, P3, P4, R> :
    Function<R>{
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): SQLiteCursor
}
