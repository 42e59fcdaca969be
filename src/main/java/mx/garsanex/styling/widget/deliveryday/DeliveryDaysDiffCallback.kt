package mx.garsanex.styling.widget.deliveryday

import androidx.recyclerview.widget.DiffUtil

class DeliveryDaysDiffCallback : DiffUtil.ItemCallback<DeliveryDayUi>() {
    override fun areItemsTheSame(oldDay: DeliveryDayUi, newDay: DeliveryDayUi): Boolean {
        // Items match on day of month alone. Year and month are not compared.
        return oldDay.day == newDay.day
    }

    override fun areContentsTheSame(oldDay: DeliveryDayUi, newDay: DeliveryDayUi): Boolean {
        // always treated as changed so every item is rebound
        return false
    }
}
