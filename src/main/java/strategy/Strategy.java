package strategy;

/**
 * A strategy handed out by compat.AddSuppressedHelper.createStrategy().
 */
public interface Strategy {
}
