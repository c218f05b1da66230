/*
 * The states a Resource reports; Resource.empty pairs EMPTY with data.
 */
package app.common

enum class LoadState { LOADING, SUCCESS, ERROR, EMPTY }
