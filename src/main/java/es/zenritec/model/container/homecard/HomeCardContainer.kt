/*
 * Pairs a home card type with an order number. Two instances are equal only when both values
 * match, and hashCode and toString use the same two values.
 */
package es.zenritec.model.container.homecard

/**
 * order is stored as given, and nothing here checks its range or whether it is unique.
 */
class HomeCardContainer(val type: HomeCardType, val order: Int) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is HomeCardContainer) return false
        return type == o.type && order == o.order
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HomeCardContainer")
        sb.append("(type=").append(type)
        sb.append(", order=").append(order)
        sb.append(")")
        return sb.toString()
    }
}
