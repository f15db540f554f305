/*
 * Function type with seven parameter types and result R; no invoke declared.
 */
package app.functions

interface ParameterizedFunction7<P1, P2, P3, P4, P5, P6, P7, R> :
    Function<R>
