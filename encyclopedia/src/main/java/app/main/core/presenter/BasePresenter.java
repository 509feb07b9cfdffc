package app.main.core.presenter;

/**
 * Base type of the presenters that BaseActivity and BaseFragment hold; the encyclopedia's screens
 * do their own work and hand in none.
 */
public class BasePresenter {
}
