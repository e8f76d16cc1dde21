/*
 * Lazily yields values from a seed function and a step function, and ends at the first null. The
 * iterator state is -2 before the seed is computed, -1 when the next value must be computed, 0
 * when exhausted and 1 when a value is ready.
 */
package app.sequence

internal class GeneratorSequence<out T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    public override fun iterator(): Iterator<T> = object : Iterator<T> {
        
        var nextState: Int = -2
            
        var nextValue: T? = null
   
        fun calcNext() {
      if (nextState == -2) {
        nextValue = getInitialValue()
      } else {
        nextValue = getNextValue(nextValue!!)
      }
      // Take seed 1 and step x -> if (x < 3) x + 1 else null. The values are 1, 2 and 3, and then
      // the null sets state 0.
      nextState = if (nextValue == null) 0 else 1
    }
    
        public override fun next(): T {
      if (nextState < 0) {
        calcNext()
      }
      if (nextState == 0) {
        throw NoSuchElementException()
      }
      val result = nextValue
      nextState = -1
      return result as T
    }
    
        public override fun hasNext(): Boolean {
      if (nextState < 0) {
        calcNext()
      }
      return nextState == 1
    }
  }
}
