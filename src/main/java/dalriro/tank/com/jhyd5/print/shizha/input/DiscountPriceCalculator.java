package dalriro.tank.com.jhyd5.print.shizha.input;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Pure-logic discount/price reverse calculator. No UI or Android dependencies — it just turns
 * "discount text + price text" into a discount-applied price string.
 *
 * <p>Returns {@link Kind#IGNORED} whenever a reverse calculation can't be performed — empty or
 * non-numeric input, or a price/discount of zero or less. {@link Kind#REJECTED} (with a short
 * user-facing message) is returned once both values are present but unusable: a discount rate of
 * 1 or more, or a resulting discounted price that truncates to 0.00 元. The amount is truncated
 * (never rounded up) to two decimals.
 */
public final class DiscountPriceCalculator {

    private DiscountPriceCalculator() {
    }

    /** Outcome of a reverse calculation. */
    public enum Kind {
        /** Input was empty/non-numeric/<=0 on either side — no result, no message. */
        IGNORED,
        /** A reverse calculation succeeded — {@link Result#price} holds the discounted price. */
        OK,
        /** Both values were present but couldn't be calculated — see {@link Result#message}. */
        REJECTED,
    }

    /**
     * @param discountText the 折扣 field as currently typed (e.g. "0.85")
     * @param priceText    the 售价 field as currently typed (e.g. "100.00")
     * @return a {@link Result} carrying the Kind and, when {@link Kind#OK}, the amount figure
     */
    public static Result reverse(String discountText, String priceText) {
        // The price is checked before the discount, so a bad price returns IGNORED even when the
        // discount is invalid too.
        BigDecimal price = parse(priceText);
        if (price == null || price.compareTo(BigDecimal.ZERO) <= 0) {
            return Result.ignored();
        }
        BigDecimal discount = parse(discountText);
        if (discount == null || discount.compareTo(BigDecimal.ZERO) <= 0) {
            return Result.ignored();
        }
        // Only reached with a discount above 0. The upper bound is exclusive, so 1 itself is
        // rejected.
        if (discount.compareTo(BigDecimal.ONE) >= 0) {
            return Result.rejected("折扣必须小于1，例如0.85");
        }
        // Truncate (never round up) the calculated amount so it's never higher than the exact reverse.
        BigDecimal calculated = discount.multiply(price).setScale(2, RoundingMode.DOWN);
        // Example: 0.01 × 0.10 = 0.001, which truncates to 0.00 and is rejected rather than shown
        // as a free price.
        if (calculated.compareTo(BigDecimal.ZERO) == 0) {
            return Result.rejected("折后价为0元，请调高折扣");
        }
        // toPlainString keeps the result out of exponent notation, and with scale 2 it always
        // shows two decimals, such as "85.00".
        return Result.ok(calculated.toPlainString());
    }

    private static BigDecimal parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // A blank or whitespace-only value throws here and is treated like non-numeric text.
            // Input such as "1e2" is accepted as 100.
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * price is set only for OK and message only for REJECTED; every other field is null.
     */
    public static final class Result {
        public final Kind kind;
        public final String price;
        public final String message;

        private Result(Kind kind, String price, String message) {
            this.kind = kind;
            this.price = price;
            this.message = message;
        }

        static Result ignored() { return new Result(Kind.IGNORED, null, null); }
        static Result ok(String price) { return new Result(Kind.OK, price, null); }
        static Result rejected(String message) { return new Result(Kind.REJECTED, null, message); }
    }
}
