package app.net

/** [observer.BaseObserver] for a stream whose items the subclass casts itself. */
abstract class BaseObserver : observer.BaseObserver<Any>()
