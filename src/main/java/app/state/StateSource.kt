package app.state

import kotlinx.coroutines.flow.Flow

/** A source of state values (EnterPinSuccessService: a successful PIN entry). */
interface StateSource<T> {
    fun states(): Flow<T>
    fun refresh()
}
