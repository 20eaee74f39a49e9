/*
 * Repository that holds a StoreApi, so callers reach its endpoints through this BaseRepository
 * subclass.
 */
package app.repository

import app.api.StoreApi
import app.base.BaseRepository

class DataRepository(val apiService: StoreApi) : BaseRepository()
