/*
 * Wraps a Boolean-returning function as a navigate-up listener whose equality and hash follow the
 * wrapped function.
 */
package androidx.navigation.ui

/**
 * Adapts a function to [AppBarConfiguration.OnNavigateUpListener], comparing equal to other
 * adapters that wrap the same function.
 */
public class AppBarConfigurationOnNavigateUpListener(
    private val function: kotlin.jvm.functions.Function0<kotlin.Boolean>
) :
    androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener, kotlin.jvm.internal.FunctionAdapter {
    public override fun onNavigateUp(): kotlin.Boolean {
      return function.invoke()
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
      // Only objects that are both listeners and function adapters can match; then the wrapped
      // functions are compared, not the adapters.
      if ((other !is androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener) || (other !is kotlin.jvm.internal.FunctionAdapter)) return false
      return this.functionDelegate == other.functionDelegate
    }

    public override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Hashes the wrapped function, keeping hash codes consistent with equals.
     */
    public override fun hashCode(): kotlin.Int = functionDelegate.hashCode()
  }
