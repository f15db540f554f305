/*
 * Function type with five parameter types and result R; no invoke declared.
 */
package app.functions

interface ParameterizedFunction5<P1, P2, P3, P4, P5, R> :
    Function<R>
