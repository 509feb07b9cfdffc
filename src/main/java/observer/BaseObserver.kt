package observer

import io.reactivex.Observer

/** An Rx observer whose subclasses need not handle completion. */
abstract class BaseObserver<T : Any> : Observer<T> {
    override fun onComplete() {}
}
