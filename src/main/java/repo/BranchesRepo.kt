package repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cart.Resource
import app.repo.ListRequests
import app.repo.StoreAboutMakeRequest
import kotlinx.coroutines.Dispatchers

/**
 * Requests of the branches screen.
 */
class BranchesRepo {

    /**
     * The store's about pages with the loading states around them; the page is the list request
     * id, as in MainRestaurantActivity.loadData, so the screen's page 1 is the about request.
     */
    fun getBranches(page: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        StoreAboutMakeRequest(page, ListRequests())(this)
    }
}
