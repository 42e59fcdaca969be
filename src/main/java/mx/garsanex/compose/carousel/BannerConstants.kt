/*
 * Top-level integer constants shared across the carousel package.
 */
package mx.garsanex.compose.carousel

const val Two = 2

const val Four = 4

const val Space16I = 16
