package strategy;

/**
 * The strategy used when none other is chosen.
 */
public class DefaultStrategy implements Strategy {
}
