/*
 * Function type with six parameter types and result R; no invoke declared.
 */
package app.functions

interface ParameterizedFunction6<P1, P2, P3, P4, P5, P6, R> :
    Function<R>
